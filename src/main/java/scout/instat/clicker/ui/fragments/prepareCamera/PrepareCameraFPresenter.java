/*
 * Keeps the camera preparation screen's video quality code in getQueryPreferences() and sends it
 * to the view state. On construction it queues the current quality and a Wi-Fi checkbox refresh.
 */
package scout.instat.clicker.ui.fragments.prepareCamera;

import scout.instat.clicker.base.mvp.BasePresenterSingleRequests;

public class PrepareCameraFPresenter extends BasePresenterSingleRequests<PrepareCameraFView> {



    /**
     * Quality codes kept in preferences; PrepareCameraFragment.showQuality treats 3 as 720 only
     * and 4 as both buttons disabled.
     */
    public static final int Quality_720 = 1;
    public static final int Quality_1080 = 2;
    public static final int Only_Quality_720 = 3;
    public static final int Any_Quality = 4;




    public PrepareCameraFPresenter() {
        super();
        showQuality();
        getViewState().checkBoxWiFi();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }






    /**
     * Saves the code and then reads it back, so the view shows what preferences hold after the
     * write.
     */
    public void setQualityVideo(int quality){
        getQueryPreferences().setQualityVideo(quality);
        showQuality();
    }

    private void showQuality(){
        getViewState().showQuality(getQueryPreferences().getQualityVideo());
    }

}
