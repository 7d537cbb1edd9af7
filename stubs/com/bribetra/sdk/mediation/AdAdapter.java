package com.bribetra.sdk.mediation;

import android.app.Activity;

import com.bribetra.sdk.errors.exceptions.AdLoadException;
import com.bribetra.sdk.errors.exceptions.AdapterException;
import com.bribetra.sdk.errors.exceptions.InvalidAdConfigException;
import com.bribetra.sdk.model.ad.AdFormat;

import org.json.JSONObject;

/** Stand-in for the BribeTra mediation SDK: one ad of a network, whatever its format. */
public interface AdAdapter {

    void load() throws AdLoadException;

    void setConfig(JSONObject config) throws InvalidAdConfigException;

    AdConfig getConfig();

    void requestPlacement() throws AdapterException;

    boolean isReady();

    void show() throws AdapterException;

    void release();

    boolean canShow(AdFormat format);

    void setListener(AdLoadListener listener);

    void setAdapterSettings(AdSettings settings);

    MediationAdapter getAdapter();

    void setActivity(Activity activity);
}
