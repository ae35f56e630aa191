/*
 * Callback interface that receives a possibly null UserInfo on update.
 */
package com.lornemex.common.listener

import com.lornemex.common.bean.UserInfo

interface OnUserInfoUpdateListener {
      fun onUpdate(userInfo: UserInfo?)
}
