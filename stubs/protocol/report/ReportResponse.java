package protocol.report;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Stand-in for the report protocol's answer message (protobuf nano). The app only checks that an
 * answer came, so it carries no fields; whatever the server sends is skipped.
 */
public final class ReportResponse extends MessageNano {
    public ReportResponse() {
        cachedSize = -1;
    }

    @Override
    public ReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }
}
