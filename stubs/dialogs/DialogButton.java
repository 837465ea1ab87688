// Stand-in for the dialog library's DialogAction: which of the dialog's buttons.
package dialogs;

public enum DialogButton {
    POSITIVE, NEUTRAL, NEGATIVE
}
