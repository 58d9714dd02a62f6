package com.fz.hrt.bean;

/**
 * 基金机构
 */
public class FundOrganize {
}
