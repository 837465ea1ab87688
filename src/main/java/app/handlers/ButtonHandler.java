package app.handlers;

import app.listeners.Callback;

/**
 * A button's action: ActionClickListener case 5 runs its callback on click.
 */
public final class ButtonHandler {
    public final Callback callback;

    public ButtonHandler(Callback callback) {
        this.callback = callback;
    }
}
