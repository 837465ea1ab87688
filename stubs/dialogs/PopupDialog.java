// Stand-in for the dialog library's MaterialDialog: a title, a custom view (in a scroll view when
// asked) and positive/negative buttons. The negative button dismisses; the positive one does what
// its caller sets.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.MDButton;

public class PopupDialog extends Dialog {
    public final Builder builder;
    private final MDButton positiveButton;
    private final MDButton negativeButton;

    public PopupDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            root.addView(title);
        }
        if (builder.customView != null) {
            if (builder.wrapInScroll) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(builder.customView);
                root.addView(scroll);
            } else {
                root.addView(builder.customView);
            }
        }
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = button(context, builder.negativeText, buttons);
        positiveButton = button(context, builder.positiveText, buttons);
        // Only the negative button dismisses in this stub; MaterialDialog, with its default
        // auto-dismiss, also closes after a positive click.
        negativeButton.setOnClickListener(v -> dismiss());
        root.addView(buttons);
        setContentView(root);
    }

    private static MDButton button(Context context, CharSequence text, LinearLayout parent) {
        MDButton button = new MDButton(context);
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        parent.addView(button);
        return button;
    }

    /**
     * NEUTRAL gives null in this stub, which builds no neutral button, unlike MaterialDialog,
     * which returns its neutral button.
     */
    public MDButton getActionButton(DialogButton which) {
        return which == DialogButton.POSITIVE ? positiveButton
                : which == DialogButton.NEGATIVE ? negativeButton : null;
    }

    public static class Builder {
        public final Context context;
        public CharSequence title;
        public View customView;
        public boolean wrapInScroll;
        public CharSequence positiveText;
        public CharSequence negativeText;
        /** -2 means no progress bar, the only kind that may hold a custom view. */
        public int progress = -2;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
