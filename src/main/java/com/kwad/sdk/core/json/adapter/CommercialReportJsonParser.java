/*
 * Moves a CommercialReport's status, codes and two text fields between the model and a JSONObject.
 * The public methods cast to CommercialReport and pass the work to static helpers, which read
 * every field or write only those that are not 0 or empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialReport;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialReportJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((CommercialReport) jsonModel, json);
    }

    /**
     * the cast selects the static toJson(CommercialReport, JSONObject) overload, which is more
     * specific than this JsonModel one, so the call does not recurse
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((CommercialReport) jsonModel, json);
    }

    private static void parseFields(CommercialReport commercialReport, JSONObject json) {
        if (json != null) {
            // status, code and detailCode read as 0 when their keys are missing, so a report
            // holding only a message parses with all three codes at 0
            commercialReport.status = json.optInt(i4.a_2.a("", ""));
            commercialReport.code = json.optInt(i4.a_2.a("", ""));
            // optString yields the text "null" for JSON null values; store an empty string instead
            commercialReport.message = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(commercialReport.message)) {
                commercialReport.message = "";
            }
            commercialReport.content = json.optString(i4.a_2.a("", ""));
            if (JSONObject.NULL.toString().equals(commercialReport.content)) {
                commercialReport.content = "";
            }
            commercialReport.detailCode = json.optInt(i4.a_2.a("", ""));
        }
    }

    private static JSONObject toJson(CommercialReport commercialReport, JSONObject json) {
        // with a null json a fresh object is returned; otherwise the caller's object gets the
        // fields added and keeps its other keys
        if (json == null) {
            json = new JSONObject();
        }
        // a status of 0 is skipped and still reads back as 0, the same as the other int fields
        // below
        if (commercialReport.status != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), commercialReport.status);
        }
        if (commercialReport.code != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), commercialReport.code);
        }
        if (!(commercialReport.message == null || commercialReport.message.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), commercialReport.message);
        }
        if (!(commercialReport.content == null || commercialReport.content.equals(""))) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), commercialReport.content);
        }
        if (commercialReport.detailCode != 0) {
            JsonUtils.putValue(json, i4.a_2.a("", ""), commercialReport.detailCode);
        }
        return json;
    }
}
