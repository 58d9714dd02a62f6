/*
 * Receives WeChat SDK callbacks sent to this activity, passes each result on, then closes the
 * activity. Both onCreate and onNewIntent hand the current intent to api, which calls back onReq
 * or onResp on this object, so api must be built in onCreate before any onNewIntent arrives. Login
 * results go to LoginActivity.instance when it is set. Share results show a toast and, on success,
 * notify the screen named by the transaction prefix.
 */
package com.fz.hrt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.fz.hrt.AwayHavemoneyActivity;
import com.fz.hrt.InviteActivity;
import com.fz.hrt.LoginActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Storing the new intent keeps getIntent() in step with the intent being handled when the
        // activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // No request type has its own case, so every incoming request just closes the activity.
        switch (req.getType()) {
            default:
                finish();
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "";
        // The transaction tag comes back from the send call, and its text before the first
        // underscore picks which screen to notify.
        String returnTrans = resp.transaction;
        // 1: auth response, 2: send-message response
        if (resp.getType() == 1) {
            SendAuth.Resp r = (SendAuth.Resp) resp;
            // When no login screen is registered, the auth result is dropped.
            if (LoginActivity.instance != null) {
                LoginActivity.instance.weiXinCallBack(
                        resp.errCode,
                        r.code,
                        r.state
                );
            }
        } else if (resp.getType() == 2) {

            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "发送成功";
                    if(returnTrans != null && returnTrans != ""){
                        // For example "getMoney_42" becomes "getMoney"; a tag with no underscore
                        // is kept whole.
                        returnTrans = returnTrans.split("_")[0];
                        if ("getMoney".equals(returnTrans)) {
                            AwayHavemoneyActivity.getInstance().shareSuccess();
                        }
                        if("getfriend".equals(returnTrans)){
                            InviteActivity.getInstance().shareSuccess();
                        }
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "发送取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "发送被拒绝";
                    break;
                default:
                    result = "发送返回";
                    break;
            }
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        }

        // Runs for every response type, including ones neither branch handles.
        finish();
    }
}
