package protocol.report;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for the report protocol's request message (protobuf nano): one key event with the
 * device's identity, ad counters, extra counters and two free strings.
 */
public final class ReportPayload extends MessageNano {
    public int eventId;
    public int productId;
    public String channelId;
    public String packageName;
    public int versionCode;
    public String versionName;
    public String imei;
    public String androidId;
    public int extAdShowCnt;
    public int extAdClickCnt;
    public ExtraEntry[] extras;
    public String extraString1;
    public String extraString2;

    /** One named counter. */
    public static final class ExtraEntry extends MessageNano {
        public String key;
        public int value;

        public ExtraEntry() {
            key = "";
            value = 0;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!key.equals("")) {
                output.writeString(1, key);
            }
            if (value != 0) {
                output.writeInt32(2, value);
            }
        }

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            if (!key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, key);
            }
            if (value != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, value);
            }
            return size;
        }

        @Override
        public ExtraEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        key = input.readString();
                        break;
                    case 16:
                        value = input.readInt32();
                        break;
                    default:
                        if (!input.skipField(tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    public ReportPayload() {
        channelId = "";
        packageName = "";
        versionName = "";
        imei = "";
        androidId = "";
        extras = new ExtraEntry[0];
        extraString1 = "";
        extraString2 = "";
        cachedSize = -1;
    }

    private static boolean set(String s) {
        return s != null && !s.equals("");
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (eventId != 0) output.writeInt32(1, eventId);
        if (productId != 0) output.writeInt32(2, productId);
        if (set(channelId)) output.writeString(3, channelId);
        if (set(packageName)) output.writeString(4, packageName);
        if (versionCode != 0) output.writeInt32(5, versionCode);
        if (set(versionName)) output.writeString(6, versionName);
        if (set(imei)) output.writeString(7, imei);
        if (set(androidId)) output.writeString(8, androidId);
        if (extAdShowCnt != 0) output.writeInt32(9, extAdShowCnt);
        if (extAdClickCnt != 0) output.writeInt32(10, extAdClickCnt);
        if (extras != null) {
            for (ExtraEntry entry : extras) {
                if (entry != null) output.writeMessage(11, entry);
            }
        }
        if (set(extraString1)) output.writeString(12, extraString1);
        if (set(extraString2)) output.writeString(13, extraString2);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (eventId != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, eventId);
        if (productId != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, productId);
        if (set(channelId)) size += CodedOutputByteBufferNano.computeStringSize(3, channelId);
        if (set(packageName)) size += CodedOutputByteBufferNano.computeStringSize(4, packageName);
        if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, versionCode);
        if (set(versionName)) size += CodedOutputByteBufferNano.computeStringSize(6, versionName);
        if (set(imei)) size += CodedOutputByteBufferNano.computeStringSize(7, imei);
        if (set(androidId)) size += CodedOutputByteBufferNano.computeStringSize(8, androidId);
        if (extAdShowCnt != 0) size += CodedOutputByteBufferNano.computeInt32Size(9, extAdShowCnt);
        if (extAdClickCnt != 0) size += CodedOutputByteBufferNano.computeInt32Size(10, extAdClickCnt);
        if (extras != null) {
            for (ExtraEntry entry : extras) {
                if (entry != null) size += CodedOutputByteBufferNano.computeMessageSize(11, entry);
            }
        }
        if (set(extraString1)) size += CodedOutputByteBufferNano.computeStringSize(12, extraString1);
        if (set(extraString2)) size += CodedOutputByteBufferNano.computeStringSize(13, extraString2);
        return size;
    }

    @Override
    public ReportPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 8: eventId = input.readInt32(); break;
                case 16: productId = input.readInt32(); break;
                case 26: channelId = input.readString(); break;
                case 34: packageName = input.readString(); break;
                case 40: versionCode = input.readInt32(); break;
                case 50: versionName = input.readString(); break;
                case 58: imei = input.readString(); break;
                case 66: androidId = input.readString(); break;
                case 72: extAdShowCnt = input.readInt32(); break;
                case 80: extAdClickCnt = input.readInt32(); break;
                case 90: {
                    ExtraEntry entry = new ExtraEntry();
                    input.readMessage(entry);
                    extras = Arrays.copyOf(extras, extras.length + 1);
                    extras[extras.length - 1] = entry;
                    break;
                }
                case 98: extraString1 = input.readString(); break;
                case 106: extraString2 = input.readString(); break;
                default:
                    if (!input.skipField(tag)) return this;
                    break;
            }
        }
    }

    public static ReportPayload parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ReportPayload(), data);
    }
}
