package com.weltavel.fulian.app.bean.workbench;

/**
 * 评价分页数据
 */
public class EvaluationPageDatas {
}
