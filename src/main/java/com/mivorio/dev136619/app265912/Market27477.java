/*
 * Opens the store page named by a string resource in whichever store StoreHelper reports, and logs
 * the choice to analytics. The "Market" event is ended and cleared on every path, including when
 * nothing opens.
 */
package com.mivorio.dev136619.app265912;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class Market27477 {

	public void runIntent(Context context) {
		Resources appResources = context.getApplicationContext().getResources();
		String sublink = appResources.getString(R.string.Market27477_sublink);

		if (StoreHelper.isAmazonStore()) {
			String appId = StoreHelper.resolveAmazonId(sublink);
			// An empty id means no Amazon match, and a toast is shown instead.
			if (appId.length() > 0) {	
				String appLink = "amzn://apps/" + appId;
				String appAlt = "http://www.amazon.com/gp/mas/dl/" + appId;
				StoreHelper.openLink(context, appLink, appAlt);
				AnalyticsSession.trackEvent("Market", appLink);
				AnalyticsSession.trackEventDetail("Market", "Amazon");
				AnalyticsSession.flush();
			}
			else {
				Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
			}
		}
		else if (StoreHelper.isSamsungStore()) {
			String appId = StoreHelper.resolveSamsungId(context, sublink);
			// A null or empty id opens nothing and shows no message.
			if (appId != null && !appId.equals("")) {
				StoreHelper.openLink(context, appId, appId);
				AnalyticsSession.trackEvent("Market", appId);
				AnalyticsSession.trackEventDetail("Market", "Samsung Apps");
				AnalyticsSession.flush();
			}
		}
		else {
			String appLink = "market://" + sublink;
			String appAlt = (sublink.startsWith("details?") || sublink.startsWith("developer?")) ? "http://play.google.com/store/apps/" + sublink : "http://play.google.com/store/" + sublink;
			StoreHelper.openLink(context, appLink, appAlt);
			AnalyticsSession.trackEvent("Market", appLink);
			AnalyticsSession.trackEventDetail("Market", "Google Play");
			AnalyticsSession.flush();
		}			

		AnalyticsSession.endEvent("Market");
		AnalyticsSession.clear();
	}
}
