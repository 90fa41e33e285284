package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

@Keep
public class ExamGroupDto {

    public static class ExamItem {

        @JSONField(name = "examId")
        public int examId;

        @JSONField(name = "playUrl")
        public String playUrl; // 视频资源

        @JSONField(name = "coverUrl")
        public String coverUrl;

        @JSONField(name = "question")
        public String question;

        @JSONField(name = "answerVos")
        public List<AnswerItem> answerVos;

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + answerVos +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + "'" +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + examId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + playUrl + "'" +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + question + "'}";
        }
    }

    public static class AnswerItem {

        @JSONField(name = "answerName")
        public String answerName;

        @JSONField(name = "correct")
        public boolean correct;


        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + answerName + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + correct + "}";
        }
    }

    @JSONField(name = "exams")
    public List<ExamItem> exams;

    @JSONField(name = "commonUrls")
    public Map<String, String> commonUrls;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + commonUrls +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + exams + "}";
    }
}
