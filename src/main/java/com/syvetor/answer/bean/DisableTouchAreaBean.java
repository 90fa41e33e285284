package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A rectangle on the screen in dp (window coordinates): x, y, width, height.
 */
@Keep
public class DisableTouchAreaBean {

    @JSONField(name = "x")
    public int x;

    @JSONField(name = "y")
    public int y;

    @JSONField(name = "w")
    public int w;

    @JSONField(name = "h")
    public int h;

    public boolean contains(int pointX, int pointY) {
        return pointX >= x && pointX < x + w && pointY >= y && pointY < y + h;
    }
}
