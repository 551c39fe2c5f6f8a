/*
 * Pairs a `TextStyleFragment` with a `PresenterHost` as a `ClickSource`, storing both references
 * and adding no behaviour of its own.
 */
package app.adapters;

import app.ui.callbacks.ClickSource;
import app.models.PresenterHost;

public final class PresenterBinding implements ClickSource {
    public final TextStyleFragment fragment;
    public final PresenterHost host;

    public PresenterBinding(TextStyleFragment textStyleFragment, PresenterHost host) {
        this.fragment = textStyleFragment;
        this.host = host;
    }
}
