/*
 * Declares one Retrofit GET endpoint, with its query fixed in the path, yielding an SdkMainModel.
 */
package com.nornevo.videoplayer.SE.Model;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.nornevo.videoplayer&&DAId=154")
    Call<SdkMainModel> doGetListResources();

}
