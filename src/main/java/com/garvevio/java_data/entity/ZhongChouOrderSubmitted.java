/*
 * Step record with a drawable resource id, stepName, title and content, all final. reach is the
 * only field that can change after construction, and statusIsGoingToBeUpdate is fixed when the
 * record is built.
 */
package com.garvevio.java_data.entity;

public class ZhongChouOrderSubmitted {
    public final int drawableRes;
    public final String stepName, title, content;
    public boolean reach;
    //这个字段标记当前step的状态正在随着时间推移滚动变化
    public final boolean statusIsGoingToBeUpdate;

    public ZhongChouOrderSubmitted(int drawableRes, String stepName, String title, String content, boolean reach, boolean statusIsGoingToBeUpdate) {
        this.drawableRes = drawableRes;
        this.stepName = stepName;
        this.title = title;
        this.content = content;
        this.reach = reach;
        this.statusIsGoingToBeUpdate = statusIsGoingToBeUpdate;
    }
}
