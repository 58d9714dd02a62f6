package com.fz.hrt.bean;

/**
 * 环信好友（联系人列表的值）
 */
public class User {
}
