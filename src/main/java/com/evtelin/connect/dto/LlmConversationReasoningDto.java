/*
 * Caller-side input for a model conversation call: message content, model code and file ids, the
 * ids kept in a single string; the matching request body adds the account ids.
 */
package com.evtelin.connect.dto;

/**
 * 大模型对话推理参数
 */
public class LlmConversationReasoningDto {
    private String content;
    private String llmCode;
    private String fileIds;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLlmCode() {
        return llmCode;
    }

    public void setLlmCode(String llmCode) {
        this.llmCode = llmCode;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }
}
