package app.api;

import org.json.JSONObject;

/** Makes a model from its JSON: a new instance of the class, filled by its fromJson. */
public final class JsonModelMapper {
    public static final JsonModelMapper INSTANCE = new JsonModelMapper();

    public <T extends JsonEntity> T fromJson(JSONObject json, Class<T> type) {
        if (json == null) return null;
        try {
            T model = type.getDeclaredConstructor().newInstance();
            model.fromJson(json);
            return model;
        } catch (ReflectiveOperationException e) {
            log.LoggerFactory.get().error("fromJson", e);
            return null;
        }
    }
}
