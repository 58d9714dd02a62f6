/*
 * Read-only reply record holding the poster's name and the reply text.
 */
package com.fz.hrt.bean;

public class CreateUserReply {
	private String UserName;// 发布者名称
	private String ReplyContent;// 发布者的回复内容

	public String getUserName() {
		return UserName;
	}

	public String getReplyContent() {
		return ReplyContent;
	}
}
