package app.scorecard.util;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdsDataModel;
import com.lanroren.livecrickettv.livecrickethd.cricketlive.model.AdvertiseNewModel;

// Ad unit configs from the saved splash config: P is the account type of every ad,
// G holds the Google interstitial (I) and banner (B) ids, F the Facebook native id (N).
public class AdConfigs {

    public static AdsDataModel getInterstitialConfig() {
        AdvertiseNewModel config = PrefsHelper.getSplashAd();
        return create(config, config.getG().getI());
    }

    public static AdsDataModel getBannerConfig() {
        AdvertiseNewModel config = PrefsHelper.getSplashAd();
        return create(config, config.getG().getB());
    }

    public static AdsDataModel getAdConfig(int index) {
        AdvertiseNewModel config = PrefsHelper.getSplashAd();
        return create(config, config.getF().getN());
    }

    public static AdsDataModel create(AdvertiseNewModel config, String id) {
        AdsDataModel adsDataModel = new AdsDataModel();
        adsDataModel.setAccountType(config.getP());
        adsDataModel.setId(id);
        return adsDataModel;
    }
}
