package moxy;

import moxy.viewstate.MvpViewState;

/**
 * View state of a plain MvpView: it has no commands, so it only tracks the attached views.
 */
public class MvpView$$State extends MvpViewState<MvpView> implements MvpView {
}
