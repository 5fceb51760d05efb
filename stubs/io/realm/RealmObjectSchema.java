// Stand-in for Realm Java's io.realm.RealmObjectSchema: the fields of one class with their type,
// attributes and nullability.
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    static final class FieldInfo {
        final Class<?> type;
        final String linkedClass;
        final Set<FieldAttribute> attributes = EnumSet.noneOf(FieldAttribute.class);
        boolean nullable;

        FieldInfo(Class<?> type, String linkedClass) {
            this.type = type;
            this.linkedClass = linkedClass;
            this.nullable = !type.isPrimitive();
        }
    }

    private final String className;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean isRequired(String fieldName) {
        return !field(fieldName).nullable;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        FieldInfo info = new FieldInfo(fieldType, null);
        info.attributes.addAll(Arrays.asList(attributes));
        if (info.attributes.contains(FieldAttribute.REQUIRED)) {
            info.nullable = false;
        }
        fields.put(fieldName, info);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        if (objectSchema == null) {
            throw new IllegalArgumentException("A list field needs the schema of the class it holds: " + fieldName);
        }
        fields.put(fieldName, new FieldInfo(RealmList.class, objectSchema.getClassName()));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        field(fieldName);
        fields.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        FieldInfo info = field(currentFieldName);
        checkNew(newFieldName);
        fields.remove(currentFieldName);
        fields.put(newFieldName, info);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        field(fieldName).nullable = !required;
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        field(fieldName).nullable = nullable;
        return this;
    }

    private FieldInfo field(String fieldName) {
        FieldInfo info = fields.get(fieldName);
        if (info == null) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return info;
    }

    private void checkNew(String fieldName) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }
}
