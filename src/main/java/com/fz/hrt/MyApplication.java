/*
 * Holds process-wide state for the app: on creation it starts the map, push, toast and chat
 * helpers, and it keeps the signed-in user's profile values both in fields and in one private
 * SharedPreferences file named by Constant.PACKET_NAME. Most setCurrentX methods write the field
 * and commit the same value under their own key, and the matching getter returns the field,
 * falling back to the file only when the field is empty, so values survive a process restart.
 * Setting the user ID also broadcasts a login action and, through mHandler and mTagsCallback,
 * registers that ID as the push alias, retrying after a timeout. Chat contacts and chat
 * credentials are delegated to the shared DemoHXSDKHelper.
 */
package com.fz.hrt;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.mapapi.SDKInitializer;
import com.easemob.EMCallBack;
import com.fz.hrt.bean.User;
import com.fz.hrt.utils.Constant;
import com.fz.hrt.utils.DemoHXSDKHelper;
import com.fz.utils.LogUtils;
import com.fz.utils.SystemUtils;
import com.fz.utils.ToastUtils;

import java.util.Map;
import java.util.Set;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate, so this static and instance are null until the framework has created
     * the application; code that runs earlier gets null from getInstance().
     */
    public static Context applicationContext;
    private static MyApplication instance;
    // login user name
    public final String PREF_USERNAME = "username";


    /**
     * 当前用户Invitecode
     */
    private String Invitecode;
    /**
     * 当前用户roleid
     */
    private String roleid;
    /**
     * 当前用户amount
     */
    private String amount;
    /**
     * 当前用户Parentid
     */
    private String parentid;
    /**
     * 当前用户Childid
     */
    private String childid;

    /**
     * 当前用户nickname
     */
    public static String currentUserNick = "";
    /**
     * 当前用户昵称
     */
    private String NickName;
    /**
     * 当前用户 手机号
     */
    private String CurrentMobile;
    /**
     * 当前用户Authentication
     */
    private String Authentication;
    /**
     * 当前用户UserType
     */
    private String UserType;
    /**
     * 当前用户余额
     */
    private String Yue;
    /**
     * 当前用户积分
     */
    private String Integral;
    /**
     * 当前用户id
     */
    private String CurrentUserID;
    /**
     * 当前用户名
     */
    private String CurrentUserName;
    /**
     * 当前用户密码
     */
    private String CurrentPassword;
    /**
     * 当前用户身份证
     */
    private String CurrentIDNumber;
    /**
     * 省
     */
    private String Province;
    /**
     * 城市
     */
    private String City;
    /**
     * 更新信息
     */
    private String UpInfo;
    /**
     * One helper for the whole process, created when the class loads but given its context only by
     * onInit in onCreate, so it should not be used before that.
     */
    public static DemoHXSDKHelper hxSDKHelper = new DemoHXSDKHelper();

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before the SDK setups below, so lookups through getInstance()
        // or applicationContext from that point on find this object.
        applicationContext = this;
        instance = this;
        SDKInitializer.initialize(this);
        // Debug mode is switched on before init, so the push library logs verbosely in every
        // build.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        ToastUtils.init(this);
        hxSDKHelper.onInit(applicationContext);

    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 获取内存中好友user list
     *
     * @return
     */
    public Map<String, User> getContactList() {
        return hxSDKHelper.getContactList();
    }

    /**
     * 设置好友user list到内存中
     *
     * @param contactList
     */
    public void setContactList(Map<String, User> contactList) {
        hxSDKHelper.setContactList(contactList);
    }

    /**
     * 获取当前登陆用户名
     *
     * @return
     */
    public String getUserName() {
        // The login name here is the chat account ID held by the helper, not the CurrentUserName
        // stored in preferences.
        return hxSDKHelper.getHXId();
    }

    /**
     * 获取密码
     *
     * @return
     */
    public String getPassword() {
        return hxSDKHelper.getPassword();
    }

    /**
     * 设置用户名
     *
     * @param username
     */
    public void setUserName(String username) {
        hxSDKHelper.setHXId(username);
    }

    /**
     * 设置密码
     *
     * @param pwd
     */
    public void setPassword(String pwd) {
        hxSDKHelper.setPassword(pwd);
    }

    /**
     * 退出登录,清空数据
     */
    public void logout(final EMCallBack emCallBack) {

        // Signs out of chat only; the preference-backed profile is cleared by the no-argument
        // logout().
        hxSDKHelper.logout(emCallBack);
    }

    /**
     * 设置当前用户邀请码
     *
     * @param code
     * @return
     */
    public boolean setCurrentInvitecode(String code) {
        this.Invitecode = code;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        // commit() writes synchronously and its boolean result is returned, so callers learn
        // whether the key reached the file.
        return pePreferences.edit().putString("Invitecode", code).commit();
    }

    public String getCurrentInvitecode() {
        // Lazy load: an empty or null field is refilled from the "Invitecode" key, defaulting to
        // "" when the key is absent. Because "" counts as unset, an empty stored value is re-read
        // on every call, while after setCurrentInvitecode("A1") the field answers without touching
        // the file.
        if (TextUtils.isEmpty(Invitecode)) {
            Invitecode = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("Invitecode", "");
        }
        return this.Invitecode;
    }

    /**
     * 设置当前用户roleid
     *
     * @param id
     * @return
     */
    public boolean setCurrentRoleId(String id) {
        this.roleid = id;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        // The key is "Roleid"; the getter below must read exactly the same spelling.
        return pePreferences.edit().putString("Roleid", id).commit();
    }

    public String getCurrentRoleId() {
        if (TextUtils.isEmpty(roleid)) {
            roleid = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("Roleid", "");
        }
        return roleid;
    }

    /**
     * 设置当前用户Amount
     *
     * @param money
     * @return
     */
    public boolean setCurrentAmount(String money) {
        this.amount = money;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        return pePreferences.edit().putString("Amount", money).commit();
    }

    public String getCurrentAmount() {
        if (TextUtils.isEmpty(amount)) {
            amount = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("Amount", "");
        }
        return amount;
    }

    /**
     * 设置当前用户Parentid
     *
     * @param id
     * @return
     */
    public boolean setCurrentParentId(String id) {
        this.parentid = id;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        // The key is "ParentId", differing in case from the field name; the getter reads the same
        // key.
        return pePreferences.edit().putString("ParentId", id).commit();
    }

    public String getCurrentParentId() {
        if (TextUtils.isEmpty(parentid)) {
            parentid = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("ParentId", "");
        }
        return parentid;
    }

    /**
     * 设置当前用户Childid
     *
     * @param id
     * @return
     */
    public boolean setCurrentchildId(String id) {
        this.childid = id;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        return pePreferences.edit().putString("Childid", id).commit();
    }

    public String getCurrentchildId() {
        if (TextUtils.isEmpty(childid)) {
            childid = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("Childid", "");
        }
        return childid;
    }

    /**
     * 设置当前用户电话
     *
     * @param currentMobile
     * @return
     */
    public boolean setCurrentMobile(String currentMobile) {
        this.CurrentMobile = currentMobile;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        return pePreferences.edit().putString("CurrentMobile", currentMobile)
                .commit();
    }

    public String getCurrentMobile() {
        if (TextUtils.isEmpty(CurrentMobile)) {
            CurrentMobile = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("CurrentMobile", "");
        }
        return CurrentMobile;
    }

    /**
     * 设置当前用户认证
     *
     * @param authentication
     * @return
     */
    public boolean setCurrentAuthentication(String authentication) {
        this.Authentication = authentication;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        return pePreferences.edit().putString("Authentication", authentication)
                .commit();
    }

    public String getCurrentAuthentication() {
        if (TextUtils.isEmpty(Authentication)) {
            Authentication = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("Authentication", "");
        }
        return Authentication;
    }



    /**
     * 设置当前用户身份
     *
     * @param userType
     * @return
     */
    public boolean setCurrentUserType(String userType) {
        this.UserType = userType;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        return pePreferences.edit().putString("UserType", userType).commit();
    }


    public String getCurrentUserType() {
        if (TextUtils.isEmpty(UserType)) {
            UserType = getSharedPreferences(Constant.PACKET_NAME, MODE_PRIVATE)
                    .getString("UserType", "");
        }
        return UserType;
    }

    /**
     * 设置当前用户积分
     *
     * @param integral
     * @return
     */
    public boolean setCurrentIntegral(String integral) {
        this.Integral = integral;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        return pePreferences.edit().putString("Integral", integral).commit();
    }


    public String getCurrentIntegral() {
        if (TextUtils.isEmpty(Integral)) {
            Integral = getSharedPreferences(Constant.PACKET_NAME, MODE_PRIVATE)
                    .getString("Integral", "");
        }
        return Integral;
    }


    /**
     * 设置当前用户余额
     *
     * @param yue
     * @return
     */
    public boolean setCurrentYue(String yue) {
        this.Yue = yue;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        return pePreferences.edit().putString("Yue", yue).commit();
    }


    public String getYue() {
        if (TextUtils.isEmpty(Yue)) {
            Yue = getSharedPreferences(Constant.PACKET_NAME, MODE_PRIVATE)
                    .getString("Yue", "");
        }
        return Yue;
    }




    /**
     * 设置当前用户名
     *
     * @param currentUserName
     */
    public void setCurrentUserName(String currentUserName) {
        this.CurrentUserName = currentUserName;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        // The commit result is discarded here, unlike the boolean setters above.
        pePreferences.edit().putString("CurrentUserName", currentUserName)
                .commit();
    }

    /**
     * 设置当前用户id
     *
     * @param currentUserID
     * @return
     */
    public boolean setCurrentUserID(String currentUserID) {
        // Prints the ID to standard output on every call, including the empty ID written during
        // logout().
        System.out.println(currentUserID+"发送广播的 id值");
        this.CurrentUserID = currentUserID;

        // 发送登录广播，并以用户id设置推送别名
        Intent intent = new Intent("com.fz.hrt.actionlogin");
        // The broadcast goes out for every call, including the empty ID written by logout(), so
        // receivers of this action are notified on sign-out as well as sign-in.
        sendBroadcast(intent);
        // Alias registration is queued to mHandler as message 1 carrying the raw ID instead of
        // being called directly; an empty ID sets an empty alias.
        mHandler.sendMessage(mHandler.obtainMessage(1, currentUserID));


        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        return pePreferences.edit().putString("CurrentUserID", currentUserID)
                .commit();
    }

    /**
     * 判断当前用户是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // Login state depends only on a non-empty user ID, read through the lazy getter so it
        // still holds after a restart.
        return !TextUtils.isEmpty(getCurrentUserID());
    }

    /**
     * 退出登录
     *
     * @return
     */
    public boolean logout() {
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        SharedPreferences.Editor edit = pePreferences.edit();
        // Each put is committed separately on the same editor; the user ID key is not touched here
        // but emptied by setCurrentUserID("") at the end.
        edit.putString("CurrentUserName", "").commit();
        edit.putString("CurrentMobile", "").commit();
        // The password key is removed rather than emptied; getCurrentPassword then falls back to
        // its "" default.
        edit.remove("CurrentPassword").commit();
        CurrentMobile = "";
        CurrentPassword = "";
        CurrentUserName = "";
        CurrentUserID = "";
        NickName="";
        Authentication="";
        UserType="";
        // Returns the commit result for the emptied ID, after the broadcast and the alias reset
        // that setCurrentUserID performs.
        return setCurrentUserID("");
    }

    /**
     * 获取当前用户id
     *
     * @return
     */
    public String getCurrentUserID() {
        // Same lazy rule as the other getters: the "CurrentUserID" key is read only while the
        // field is empty.
        if (TextUtils.isEmpty(CurrentUserID)) {
            CurrentUserID = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("CurrentUserID", "");
        }
        return CurrentUserID;
    }




    /**
     * 获取当前用户密码
     *
     * @return
     */
    public String getCurrentPassword() {
        if (TextUtils.isEmpty(CurrentPassword)) {
            CurrentPassword = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("CurrentPassword", "");
        }
        return CurrentPassword;
    }

    /**
     * 设置当前用户密码
     *
     * @param currentPassword
     */
    public void setCurrentPassword(String currentPassword) {
        this.CurrentPassword = currentPassword;
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        pePreferences.edit().putString("CurrentPassword", currentPassword)
                .commit();
    }

    /**
     * 获取当前用户名
     *
     * @return
     */
    public String getCurrentUserName() {
        if (TextUtils.isEmpty(CurrentUserName)) {
            CurrentUserName = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("CurrentUserName", "");
        }
        return CurrentUserName;
    }

    /**
     *  获取当前用户身份证
     * @return
     */

    public String getCurrentIDNumber() {
        if (TextUtils.isEmpty(CurrentIDNumber)) {
            CurrentIDNumber = getSharedPreferences(Constant.PACKET_NAME,
                    MODE_PRIVATE).getString("CurrentIDNumber", "");
        }
        return CurrentIDNumber;
    }

    /**
     *  设置当前用户的身份证
     *
     * @param currentIDNumber
     */
    public void setCurrentIDNumber(String currentIDNumber) {
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        pePreferences.edit().putString("CurrentIDNumber", currentIDNumber)
                .commit();
        this.CurrentIDNumber = currentIDNumber;
    }



    /**
     * 设置更新信息
     *
     * @param info
     */
    public void setUpdataInfo(String info) {
        // A null or empty argument leaves the previous value in place, so the setter can't clear
        // it; the value lives only in memory and is not written to preferences.
        if(!TextUtils.isEmpty(info)){
            UpInfo = info;
        }

    }

    /**
     * 获取更新信息
     *
     * @return
     */
    public String getUpdataInfo() {
        // Maps an empty value to null, so callers only need to test for null.
        return (!TextUtils.isEmpty(UpInfo)) ? UpInfo : null;
    }

    /**
     * 获取当前用户昵称
     *
     * @return
     */
    public String getNickName() {
        // Clearing the field first makes the empty check always true, so every call reads
        // "NickName" from preferences; setNickName writes only the file, so the two agree without
        // the field.
        NickName = null;
        if (TextUtils.isEmpty(NickName)) {
            NickName = getSharedPreferences(Constant.PACKET_NAME, MODE_PRIVATE)
                    .getString("NickName", "");
        }
        return NickName;
    }

    /**
     * 设置用户昵称
     */
    public void setNickName(String nickName) {
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        pePreferences.edit().putString("NickName", nickName).commit();
    }

    /**
     * 获取当前 省
     *
     * @return
     */
    public String getProvince() {
        // Same pattern: the field is only a temporary, and the value always comes from the
        // "Province" key that setProvince writes.
        Province = null;
        if (TextUtils.isEmpty(Province)) {
            Province = getSharedPreferences(Constant.PACKET_NAME, MODE_PRIVATE)
                    .getString("Province", "");
        }
        return Province;
    }

    /**
     * 设置当前用户省
     */
    public void setProvince(String province) {
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        pePreferences.edit().putString("Province", province).commit();
    }

    /**
     * 获取当前 城市
     *
     * @return
     */
    public String getCity() {
        // The value always comes from the "City" key written by setCity; the field is reset on
        // every call.
        City = null;
        if (TextUtils.isEmpty(City)) {
            City = getSharedPreferences(Constant.PACKET_NAME, MODE_PRIVATE)
                    .getString("City", "");
        }
        return City;
    }

    /**
     * 设置当前用户城市
     */
    public void setCity(String city) {
        SharedPreferences pePreferences = getSharedPreferences(
                Constant.PACKET_NAME, MODE_PRIVATE);
        pePreferences.edit().putString("City", city).commit();
    }
    /**
     * Receives the result of each JPushInterface.setAlias call made by mHandler. Code 0 ends the
     * chain; 6002 re-posts the same alias as message 1, but only while a network is reported
     * available; any other code is logged as an error with no retry.
     */
    private TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs ;
            switch (code) {
                case 0:
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtils.i(TAG, logs);
                    // 延迟 60 秒来调用 Handler 设置别名
                    if (SystemUtils.isNetworkAvailable(getInstance())) {
                        // 1000 * 60 ms is 60 000 ms; the retry goes through handleMessage again,
                        // so repeated timeouts keep rescheduling one minute apart.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(1, alias), 1000 * 60);
                    } else {
                        LogUtils.i(TAG, "No network");
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtils.e(TAG, logs);
            }

        }

    };

    /**
     * Declared after mTagsCallback but read only when callbacks run, by which point instance
     * initialisation has assigned it.
     */
    private String TAG = "Myapplication";

    /**
     * The no-argument Handler binds to the looper of the thread constructing the application,
     * which Android does on the main thread, so alias calls from setCurrentUserID and from the
     * push callback both run there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    LogUtils.d(TAG, "Set tags in handler.");
                    // msg.obj is the user ID or alias string placed there by obtainMessage(1,
                    // ...); mTagsCallback receives the outcome.
                    JPushInterface.setAlias(getApplicationContext(), (String)msg.obj, mTagsCallback);
                    break;

                default:
                    // Any message other than 1 is only logged.
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
}
