/*
 * Builds a dialog from the custom_alert_dialog layout. The Builder collects a title, an optional
 * content view and up to two button labels with listeners, and create() sets the layout and fills
 * in its views. A button without a label is hidden, and a labelled button without a listener just
 * dismisses the dialog. create() returns the dialog without showing it.
 */
package com.aldevia.hanyujiaocheng.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.R;

/**
 * 自定义样式的对话框: 标题、自定义内容和两个按钮
 */
public class CustomAlertDialog extends Dialog {

    public CustomAlertDialog(Context context) {
        super(context);
    }

    /**
     * Each setter returns the builder so calls can be chained. The values are read only in
     * create(), so setter calls made afterwards do not change a dialog that was already built.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private View mContentView;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContentView(View view) {
            mContentView = view;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public CustomAlertDialog create() {
            CustomAlertDialog dialog = new CustomAlertDialog(mContext);
            // The layout must be set before the findViewById calls below, because they search
            // inside it.
            dialog.setContentView(R.layout.custom_alert_dialog);
            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(mTitle);
            // The view is added as it is, so it must not already have a parent. Calling create()
            // twice on one builder would attach it a second time.
            if (mContentView != null) {
                ((FrameLayout) dialog.findViewById(R.id.layout_dialog_content)).addView(mContentView);
            }
            // Both buttons go through the same helper, and the which code tells a shared listener
            // which button was pressed.
            setButton(dialog, R.id.btn_dialog_positive, mPositiveText, mPositiveListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, R.id.btn_dialog_negative, mNegativeText, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void setButton(CustomAlertDialog dialog, int id, String text,
                               DialogInterface.OnClickListener listener, int which) {
            Button button = dialog.findViewById(id);
            // Only null hides the button; an empty string still shows a blank button.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // A supplied listener replaces the default dismissal. It receives the dialog and
            // BUTTON_POSITIVE or BUTTON_NEGATIVE, and it must dismiss the dialog itself if that is
            // wanted.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
