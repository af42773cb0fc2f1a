/*
 * One reviewer's rating entry: a nickname, scores for service, vehicle environment and delivery as
 * doubles, and an overall score as a float.
 */
package com.weltavel.fulian.app.bean.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 服务评价item项实体类
 */

public class EvaluationItem implements MultiItemEntity {

    private String nickname;    //昵称
    private double serviceComment;          //服务评论
    private double carEnvironmentEvaluation;        //车辆环境评价
    private double deliveryEvaluation;
    /**
     * EvaluationBean holds its overall score as a double, but this field is a float. Copying a
     * double value in therefore needs a cast, and the value is rounded to float precision; for
     * example, 4.123456789 becomes about 4.123457.
     */
    private float integrateEvaluation;     //总评分

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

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

    public float getIntegrateEvaluation() {
        return integrateEvaluation;
    }

    public void setIntegrateEvaluation(float integrateEvaluation) {
        this.integrateEvaluation = integrateEvaluation;
    }

    @Override
    public int getItemType() {
        // Always 0, so every rating row uses a single view type.
        return 0;
    }
}
