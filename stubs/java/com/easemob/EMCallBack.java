/*
 * Stand-in for the EaseMob chat SDK's callback interface.
 */
package com.easemob;

public interface EMCallBack {
	void onSuccess();
}
