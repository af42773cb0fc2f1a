/*
 * Carries rating scores for service, vehicle environment and delivery, an overall score, and an
 * EvaluationPageDatas holding paged data. The four scores are doubles that default to 0.0. Nothing
 * here computes the overall score from the other three; each value is only what was set.
 */
package com.weltavel.fulian.app.bean.workbench;

/**
 * 服务评价的实体类
 */

public class EvaluationBean {

    private double serviceComment;          //服务评论
    private double carEnvironmentEvaluation;        //车辆环境评价
    private double deliveryEvaluation;
    private double integrateEvaluation;     //总评分
    /**
     * Stays null until setPageDatas is called, so callers must check for null before reading its
     * contents.
     */
    private EvaluationPageDatas pageDatas;

    public double getServiceComment() {
        return serviceComment;
    }

    public void setServiceComment(double serviceComment) {
        this.serviceComment = serviceComment;
    }

    public double getCarEnvironmentEvaluation() {
        return carEnvironmentEvaluation;
    }

    public void setCarEnvironmentEvaluation(double carEnvironmentEvaluation) {
        this.carEnvironmentEvaluation = carEnvironmentEvaluation;
    }

    public double getDeliveryEvaluation() {
        return deliveryEvaluation;
    }

    public void setDeliveryEvaluation(double deliveryEvaluation) {
        this.deliveryEvaluation = deliveryEvaluation;
    }

    public double getIntegrateEvaluation() {
        return integrateEvaluation;
    }

    public void setIntegrateEvaluation(double integrateEvaluation) {
        this.integrateEvaluation = integrateEvaluation;
    }

    public EvaluationPageDatas getPageDatas() {
        return pageDatas;
    }

    public void setPageDatas(EvaluationPageDatas pageDatas) {
        this.pageDatas = pageDatas;
    }
}
