package com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment;

/**
 * A file attached to a corrective action payload. Same keys as the report attachment, so it reuses
 * that model.
 */
public class Attachment extends com.lanrotra.gearsqhse.models.payloads.attachment.Attachment {

    public Attachment(String name, Integer size, String type, String extension, String file) {
        super(name, size, type, extension, file);
    }

}
