/*
 * Provider contract, looked up through ARouter, for passing ad configuration as text.
 */
package com.lornemex.common.interfaces

import com.alibaba.android.arouter.facade.template.IProvider

interface IAdSdkService : IProvider {
    fun setAdConfig(adConfig: String)
}
