/*
 * Encodes and decodes one article in the protobuf wire format by hand. writeTo and
 * computeSerializedSize test every field the same way, so the computed size matches the bytes
 * written. mergeFrom reads tags until the input ends and dispatches on them. Empty strings, zero
 * numbers and null array entries are left out, so they read back as the constructor's defaults.
 */
package model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * One article of the news service (protobuf nano): title, address, source, publication time in
 * milliseconds, picture addresses and the row type (3 is the several-picture row).
 */
public final class NewsItem extends MessageNano {
    public String title;
    public String url;
    public String source;
    public long time;
    public String[] imageUrl;
    public int type;

    private static boolean set(String s) {
        return s != null && !s.equals("");
    }

    public NewsItem() {
        title = "";
        url = "";
        source = "";
        time = 0L;
        imageUrl = new String[0];
        type = 0;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (set(title)) output.writeString(1, title);
        if (set(url)) output.writeString(2, url);
        if (set(source)) output.writeString(3, source);
        if (time != 0L) output.writeInt64(4, time);
        if (imageUrl != null) {
            for (String image : imageUrl) {
                if (image != null) output.writeString(5, image);
            }
        }
        if (type != 0) output.writeInt32(6, type);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (set(title)) size += CodedOutputByteBufferNano.computeStringSize(1, title);
        if (set(url)) size += CodedOutputByteBufferNano.computeStringSize(2, url);
        if (set(source)) size += CodedOutputByteBufferNano.computeStringSize(3, source);
        if (time != 0L) size += CodedOutputByteBufferNano.computeInt64Size(4, time);
        if (imageUrl != null) {
            for (String image : imageUrl) {
                if (image != null) size += CodedOutputByteBufferNano.computeStringSize(5, image);
            }
        }
        if (type != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, type);
        return size;
    }

    @Override
    public NewsItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number times 8 plus the wire type. 10 is field 1,
            // length-delimited (1 × 8 + 2); 32 is field 4 as a varint (4 × 8 + 0); 48 is field 6
            // as a varint. Tag 0 means the input has ended.
            switch (tag) {
                case 0: return this;
                case 10: title = input.readString(); break;
                case 18: url = input.readString(); break;
                case 26: source = input.readString(); break;
                case 32: time = input.readInt64(); break;
                case 42:
                    // This field repeats, so each tag-42 entry is appended: three entries give a
                    // three-element array, and merging into a filled item keeps its earlier
                    // addresses.
                    imageUrl = Arrays.copyOf(imageUrl, imageUrl.length + 1);
                    imageUrl[imageUrl.length - 1] = input.readString();
                    break;
                case 48: type = input.readInt32(); break;
                default:
                    // Unknown fields are skipped so that unfamiliar senders stay readable.
                    // skipField returns false on an end-group tag, which ends this message.
                    if (!input.skipField(tag)) return this;
                    break;
            }
        }
    }
}
