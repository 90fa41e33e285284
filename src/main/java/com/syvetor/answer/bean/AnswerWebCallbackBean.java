package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * What the page sends when it moves to a question (pageSelect): the running totals, whether a reward video is due,
 * whether this is the last question, and the next questions.
 */
@Keep
public class AnswerWebCallbackBean {

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "correctTotal")
    public int correctTotal;

    @JSONField(name = "currChallengeCorrect")
    public int currChallengeCorrect;

    @JSONField(name = "showVideoAd")
    public boolean showVideoAd;

    @JSONField(name = "isTheLastExam")
    public boolean isTheLastExam;

    @JSONField(name = "exams")
    public List<ExamGroupDto.ExamItem> exams;
}
