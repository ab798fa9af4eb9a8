/*
 * Stand-in for the loading dialog of an outside widget library that no registry here serves: a plain
 * dialog that shows one line of text until it is dismissed.
 */
package github.leavesc.wifip2p.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        messageView = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        setContentView(messageView);
        setCancelable(false);
    }

    public void show(String message) {
        messageView.setText(message);
        show();
    }
}
