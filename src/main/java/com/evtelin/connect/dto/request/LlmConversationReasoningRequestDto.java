/*
 * Request body for a model conversation: the same model code, content and file ids as
 * LlmConversationReasoningDto, plus the product, user and account ids inherited from
 * AccountRequestDto.
 */
package com.evtelin.connect.dto.request;

/**
 * 大模型对话推理请求体
 */
public class LlmConversationReasoningRequestDto extends AccountRequestDto {
    private String llmCode;
    private String content;
    private String fileIds;

    public String getLlmCode() {
        return llmCode;
    }

    public void setLlmCode(String llmCode) {
        this.llmCode = llmCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }
}
