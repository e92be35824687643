/*
 * Declares one Retrofit GET call returning a SetBean.
 */
package com.firebase.sdk.okhttp3;

import com.firebase.sdk.untils.SetBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IApiService {

        @GET("")
        Call<SetBean> fetchSets();
    }
