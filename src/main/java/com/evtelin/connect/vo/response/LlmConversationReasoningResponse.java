/*
 * Holds the text content of one large-model conversation reasoning result; it is null until set.
 */
package com.evtelin.connect.vo.response;

/**
 * 大模型对话推理结果
 */
public class LlmConversationReasoningResponse {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
