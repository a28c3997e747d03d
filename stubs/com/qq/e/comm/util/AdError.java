/* Stand-in for the banner ad SDK (not served): the error handed to onNoAD. */
package com.qq.e.comm.util;

public class AdError {
}
