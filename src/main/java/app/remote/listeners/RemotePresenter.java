/*
 * Binds BasePresenter to IrRemoteConfig and adds no members of its own.
 */
package app.remote.listeners;

import presenter.BasePresenter;

public final class RemotePresenter extends BasePresenter<IrRemoteConfig> {
}
