/*
 * Dialog that adds another login account under the signed-in user, taking a phone number,
 * password, verification code and a role picked from a spinner. One click listener routes the
 * send-code view to sendcode and the confirm button to commitCheck. sendcode checks the phone and
 * password before send asks the server for a code. commitCheck checks the phone, code and password
 * before conmmit submits the account. Each check stops at the first failing field, shaking it with
 * a toast, and nothing is posted until all checks pass.
 */
package com.fz.hrt;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.Login;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;
import com.fz.utils.ViewUtils;

/**
 * 添加登录账号的对话框
 */
public class NewLoginDialog extends Dialog {
    private FzHttpReq httpReq;
    private Handler mHandler;

    private EditText edit_login_tel,edit_login_pwd,edit_login_code;//电话号码，密码,验证码
    private Button loginButton;// 登录
    private TextView tv_login_code;
    private Spinner spinner_login_role;
    /**
     * Spinner labels. Their positions 0 to 2 become RoleID 1 to 3 in conmmit.
     */
    private String[] roleNames = {"老板", "财务", "其他"};//角色

    private Context mcontext = null;


    public NewLoginDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView adds content, or the
        // window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_login);
        httpReq = new FzHttpReq();
        mcontext = context;
        loginButton = findViewById(R.id.btn_dialogLogin);
        edit_login_tel = findViewById(R.id.edit_login_tel);//电话号码
        edit_login_pwd = findViewById(R.id.edit_login_pwd);//密码
        edit_login_code = findViewById(R.id.edit_login_code);//验证码
        spinner_login_role = findViewById(R.id.spinner_login_role);//角色

        tv_login_code = findViewById(R.id.tv_login_code);//发送验证码
        ArrayAdapter<String> roleAdapter = new ArrayAdapter<String>(
                mcontext, android.R.layout.simple_spinner_item, roleNames
        );
        roleAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_login_role.setAdapter(roleAdapter);

        // onClickListener is a field initializer, which Java runs after super(context) and before
        // the rest of this body, so it is already set here.
        loginButton.setOnClickListener(onClickListener);
        tv_login_code.setOnClickListener(onClickListener);
    }

    public final static int WHAT_CLICK_LOGIN = 1002;
    public void sendcode() {

        // The trimmed phone must be non-empty and at least 11 characters: 10 characters is
        // rejected, and 11 or more passes. The password must also be filled before a code is
        // requested.
        String phoneCode = edit_login_tel.getText().toString().trim();//电话号码
        if (TextUtils.isEmpty(phoneCode)) {
            ViewUtils.shakeViewAndToast(mcontext,
                    edit_login_tel, mcontext.getString(R.string.tips_inputphone));
        } else if (phoneCode.length() < 11) {
            ViewUtils.shakeViewAndToast(mcontext, edit_login_tel,
                    mcontext.getString(R.string.tips_length));
        }else if(TextUtils.isEmpty(edit_login_pwd.getText().toString().trim())){
            ViewUtils.shakeViewAndToast(mcontext,
                    edit_login_pwd,"密码不能为空");
        }
        else {
            send();
        }
    }
    //发送验证码
    public void send() {
        String phoneCode = edit_login_tel.getText().toString().trim();//电话号码
        AjaxParams params = new AjaxParams();
        // The request is signed with the MD5 of a fixed prefix joined to the phone number, which
        // is also sent as UserPhone.
        params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER"
                + phoneCode));
        params.put("UserPhone", phoneCode);
        params.put("SendType","1");

        httpReq.post("http://203.0.113.10/hrt.ashx?action=sendcode", params,
                new SimpleCallBack<Login>(mcontext,true) {
                    public void onSuccess(FzHttpResponse<Login> response) {
                        super.onSuccess(response);
                        // On a success flag the send-code view is removed with GONE, so this
                        // dialog cannot request another code. Any other flag only shows the server
                        // message and leaves the view usable.
                        if (response.getFlag().equals(FzConfig.SUCCESS)) {
                            tv_login_code.setVisibility(View.GONE);
                        } else {
                            ToastUtils.showLongToast(response.getMsg());
                        }

                    }
                });

    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Dispatches by view ID. Both views registered in the constructor share this one
            // listener.
            switch (v.getId()) {

                case R.id.tv_login_code:
                    sendcode();
                    break;
                case R.id.btn_dialogLogin://完成
                    commitCheck();
                    break;
                default:
                    break;
            }
        }
    };

    //校验输入
    public void commitCheck(){

        // The phone rules match sendcode, then the code is checked, then the password. This order
        // decides which field is shaken when several are empty.
        String phoneCode = edit_login_tel.getText().toString().trim();//电话号码
        String editcode = edit_login_code.getText().toString().trim();//验证码
        if (TextUtils.isEmpty(phoneCode)) {
            ViewUtils.shakeViewAndToast(mcontext,
                    edit_login_tel, mcontext.getString(R.string.tips_inputphone));
        } else if (phoneCode.length() < 11) {
            ViewUtils.shakeViewAndToast(mcontext, edit_login_tel,
                    mcontext.getString(R.string.tips_length));
        }
        else if (TextUtils.isEmpty(editcode)) {
            ViewUtils.shakeViewAndToast(mcontext,
                    edit_login_code, "验证码不能为空");
        }
        else if(TextUtils.isEmpty(edit_login_pwd.getText().toString().trim())){
            ViewUtils.shakeViewAndToast(mcontext,
                    edit_login_pwd,"密码不能为空");
        }
        else{
            conmmit();
        }
    }

    //添加
    public void conmmit() {
        AjaxParams params = new AjaxParams();
        // The signature and UserID use the signed-in user, not the phone number being added.
        params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER"
                + MyApplication.getInstance().getCurrentUserID()));
        params.put("UserID", MyApplication.getInstance().getCurrentUserID());
        params.put("UserPhone",edit_login_tel.getText().toString().trim());
        params.put("Password",edit_login_pwd.getText().toString().trim());
        params.put("Code",edit_login_code.getText().toString().trim());//验证码
        // ArrayAdapter item IDs equal positions, so the selected ID plus one gives the role: 老板
        // sends 1, 财务 2 and 其他 3.
        params.put("RoleID",String.valueOf(spinner_login_role.getSelectedItemId()+1));
        httpReq.post("http://203.0.113.10/hrt.ashx?action=adduserinfomsg", params,
                new SimpleCallBack<Login>(mcontext, true) {
                    public void onSuccess(FzHttpResponse<Login> response) {
                        super.onSuccess(response);
                        Log.d("kkkkkkkkkkkkkkkkkkk", response.getFlag());
                        Log.d("ggggggggggggggggg", response.getMsg());

                        // A non-success flag shows the server message and returns with the dialog
                        // still open. Only a success flag toasts and dismisses.
                        if (!response.getFlag().equals(FzConfig.SUCCESS)) {
                            ToastUtils.showToast(response.getMsg(), Toast.LENGTH_LONG);
                            return;
                        }
                        ToastUtils.showToast("添加成功", Toast.LENGTH_LONG);
                        if(NewLoginDialog.this != null){
                            NewLoginDialog.this.dismiss();
                        }

                    }
                    @Override
                    public void onFailure(Throwable t, int errorNo,
                                          String strMsg) {
                        // Failures go to SimpleCallBack's default handling, and the dialog stays
                        // open.
                        super.onFailure(t, errorNo, strMsg);

                    }

                });
    }





}
