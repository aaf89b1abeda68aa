/*
 * Moxy presenter binder for MatchesBaseFragment. It reports one presenter field, has the fragment
 * build that presenter through providePresenter, and writes the result back into the fragment's
 * package-visible presenter field.
 */
package scout.instat.clicker.ui.fragments.mathesBase;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MatchesBaseFragment$$PresentersBinder extends moxy.PresenterBinder<MatchesBaseFragment> {

    @Override
    public List<PresenterField<? super MatchesBaseFragment>> getPresenterFields() {
        List<PresenterField<? super MatchesBaseFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends PresenterField<MatchesBaseFragment> {
        public PresenterBinder() {
            // The tag "presenter" matches the name of the fragment field that this binder fills.
            super("presenter", null, MatchesBaseFPresenter.class);
        }

        @Override
        public void bind(MatchesBaseFragment target, MvpPresenter presenter) {
            target.presenter = (MatchesBaseFPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MatchesBaseFragment target) {
            // Creation goes through the fragment so that the work type stored in its arguments
            // reaches the presenter's constructor.
            return target.providePresenter();
        }
    }
}
