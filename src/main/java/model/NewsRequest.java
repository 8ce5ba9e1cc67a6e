package model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Request of the news service (protobuf nano). It carries no fields: the service answers with its
 * current headlines.
 */
public final class NewsRequest extends MessageNano {
    public NewsRequest() {
        cachedSize = -1;
    }

    @Override
    public NewsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }
}
