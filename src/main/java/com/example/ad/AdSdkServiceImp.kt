/*
 * ARouter-registered IAdSdkService that stores a JSON ad configuration in AdCache.
 */
package com.example.ad

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.lornemex.common.interfaces.IAdSdkService

@Route(path = "/ad/AdSdkServiceImp")
class AdSdkServiceImp:IAdSdkService {

    override fun init(context: Context?) {
    }
    override fun setAdConfig(adConfig: String) {
        // On a parse failure the exception is printed and the previous config stays.
        try {
            AdCache.adConfig = Gson().fromJson(adConfig,AdConfig::class.java)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
