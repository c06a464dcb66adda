package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

/**
 * Document attachments: upload (multipart, the bytes are kept), list, delete, download. Also the
 * shared helper that stores the base64 attachments embedded in create payloads.
 */
final class FilesHandler {

    private final Store store;

    FilesHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
        r.add("POST", "api/v1/uploaddmsfiles", this::upload);
        r.add("GET", "api/v1/getAllcommonFiles", this::list);
        r.add("GET", "api/v1/deleteCommonFiles", this::delete);
        r.add("GET", "api/v1/downloadDMSFile", this::download);
    }

    /** Stores one file for a document (documentSystemID + masterID = the report/action id). */
    static JsonObject storeFile(Store store, Integer companyId, Integer documentSystemID, Integer masterID,
                                String originalName, String contentType, byte[] data, Integer uploaderId) {
        String name = originalName == null || originalName.isEmpty() ? "file" : originalName;
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot + 1) : null;
        int id = store.nextId("files", "attachmentID");
        String now = Json.now();
        JsonObject row = Json.obj("attachmentID", id, "companySystemID", companyId, "documentSystemID", documentSystemID,
                "masterID", masterID, "fileName", base, "ext", ext, "fileSize", data.length / 1024,
                "contentType", contentType, "path", "dms/" + id + "/" + name, "pathFileName", name,
                "uploadedDate", now, "timestamp", now, "isFolderYN", 0, "isDeletedYN", 0,
                "uploadedByEmployeeSystemID", uploaderId, "uploadedByEmpName", Views.employeeName(store, uploaderId),
                "icon", ext, "expiryDate", null, "deletedEmployeeSystemID", null, "deletedDate", null);
        store.putFileBytes(id, data);
        return store.insert("files", row);
    }

    /**
     * Stores the attachments of a create payload: each entry carries its content as a
     * "data:<type>;base64,..." string, next to its name.
     */
    static void storeEmbedded(Store store, JsonArray attachments, Integer companyId, Integer documentSystemID,
                              Integer masterID, Integer uploaderId) {
        for (JsonObject a : Json.list(attachments)) {
            String dataUri = null;
            for (Map.Entry<String, JsonElement> e : a.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("data:")
                        && v.getAsString().contains(";base64,"))
                    dataUri = v.getAsString();
            }
            if (dataUri == null)
                continue;
            String type = dataUri.substring(5, dataUri.indexOf(';'));
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(dataUri.substring(dataUri.indexOf(";base64,") + 8));
            } catch (IllegalArgumentException ex) {
                throw new Http.ApiError(422, "An attachment is not valid base64.");
            }
            String name = Json.string(a, "name");
            if (name == null)
                name = Json.string(a, "fileName");
            String ext = Json.string(a, "extension");
            if (ext == null)
                ext = Json.string(a, "ext");
            if (name != null && ext != null && !ext.isEmpty() && !name.endsWith("." + ext.replace(".", "")))
                name = name + "." + ext.replace(".", "");
            storeFile(store, companyId, documentSystemID, masterID, name, type, bytes, uploaderId);
        }
    }

    static JsonArray filesOf(Store store, Integer documentSystemID, Integer masterID) {
        return Json.filter(store.table("files"), f -> Json.eq(f, "documentSystemID", documentSystemID)
                && Json.eq(f, "masterID", masterID) && Json.integer(f, "isDeletedYN", 0) == 0);
    }

    // multipart: id (uploader), documentSystemID, companySystemID, masterID, file
    private Http.Response upload(Http.Request req) {
        Http.Part file = req.parts.get("file");
        if (file == null)
            for (Http.Part p : req.parts.values())
                if (p.filename != null)
                    file = p;
        if (file == null)
            throw new Http.ApiError(422, "The file field is required.");
        Integer documentSystemID = partInt(req, "documentSystemID");
        Integer companyId = partInt(req, "companySystemID");
        Integer masterID = partInt(req, "masterID");
        Integer uploader = req.parts.containsKey("id") ? partInt(req, "id") : req.employeeId();
        store.require("companies", "companySystemID", companyId, "Company");
        JsonObject row = storeFile(store, companyId, documentSystemID, masterID, file.filename, file.contentType,
                file.data, uploader);
        return Http.Response.ok(Json.ok("File uploaded successfully.", row.deepCopy()));
    }

    private static Integer partInt(Http.Request req, String name) {
        Http.Part p = req.parts.get(name);
        String v = p == null ? null : p.text().trim();
        if (v == null || v.isEmpty() || v.equals("null"))
            throw new Http.ApiError(422, "The " + name + " field is required.");
        try {
            return Integer.valueOf(v);
        } catch (NumberFormatException e) {
            throw new Http.ApiError(422, "The " + name + " must be an integer.");
        }
    }

    // GET getAllcommonFiles?companySystemID&documentSystemCode&documentSystemID
    private Http.Response list(Http.Request req) {
        Integer companyId = req.requireQueryInt("companySystemID");
        Integer code = req.requireQueryInt("documentSystemCode");
        Integer documentSystemID = req.requireQueryInt("documentSystemID");
        JsonArray data = Json.filter(filesOf(store, documentSystemID, code), f -> {
            Integer fc = Json.integer(f, "companySystemID");
            return Views.companyMatches(store, fc, companyId) || Views.companyMatches(store, companyId, fc);
        });
        return Http.Response.ok(Json.ok("Attachments found: " + data.size(), data));
    }

    // GET deleteCommonFiles?id
    private Http.Response delete(Http.Request req) {
        Integer id = req.requireQueryInt("id");
        JsonObject f = store.require("files", "attachmentID", id, "Attachment");
        if (Json.integer(f, "isDeletedYN", 0) == 1)
            throw new Http.ApiError(404, "Attachment " + id + " not found.");
        f.addProperty("isDeletedYN", 1);
        f.addProperty("deletedEmployeeSystemID", req.employeeId());
        f.addProperty("deletedDate", Json.now());
        store.removeFileBytes(id);
        return Http.Response.ok(Json.ok("Attachment deleted.", f.deepCopy()));
    }

    // GET downloadDMSFile?id
    private Http.Response download(Http.Request req) {
        Integer id = req.requireQueryInt("id");
        JsonObject f = store.require("files", "attachmentID", id, "Attachment");
        byte[] data = store.fileBytes(id);
        if (data == null || Json.integer(f, "isDeletedYN", 0) == 1)
            throw new Http.ApiError(404, "Attachment " + id + " not found.");
        String type = Json.string(f, "contentType");
        if (type == null || type.contains("*"))
            type = "application/octet-stream";
        Http.Response r = new Http.Response(200, type, data);
        r.headers.put("Content-Disposition", "attachment; filename=\"" + Json.string(f, "pathFileName") + "\"");
        return r;
    }
}
