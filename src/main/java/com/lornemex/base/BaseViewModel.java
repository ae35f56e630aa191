package com.lornemex.base;

import androidx.lifecycle.LifecycleObserver;

import com.lornemex.common.RouteConfig;
import com.lornemex.common.bean.UserInfo;
import com.lornemex.common.interfaces.IUserInfoService;

import router.RouteNavigator;

/**
 * A screen's view model. userInfo is the stored user, read from IUserInfoService when first asked
 * for; callers that save a change go through userInfoService.update.
 */
public class BaseViewModel<T> extends CoroutineViewModel implements LifecycleObserver {
    private UserInfo userInfo;
    private IUserInfoService userInfoService;

    public UserInfo getUserInfo() {
        // The store is read only while userInfo is null. A null service or a null result leaves it
        // null, and the next call tries again.
        if (userInfo == null && getUserInfoService() != null) {
            userInfo = getUserInfoService().getUserInfoById("");
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public IUserInfoService getUserInfoService() {
        if (userInfoService == null) {
            // Looked up by route on first use, then kept for the life of this view model.
            userInfoService = (IUserInfoService) RouteNavigator.getInstance()
                    .build(RouteConfig.ROUTER_SERVICE_USERINFO).navigation();
        }
        return userInfoService;
    }
}
