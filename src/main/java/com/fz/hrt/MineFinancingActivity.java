package com.fz.hrt;

/**
 * 我的融资：与进度查询同样的贷款进度、续贷进度标签，从“我的”打开
 */
public class MineFinancingActivity extends ScheduleFindActivity {
}
