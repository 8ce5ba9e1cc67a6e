/*
 * Protobuf-nano message with a package name (field 1, string) and a version (field 2, int32).
 * mergeFrom keeps every other field as unknown data, which writeTo emits again, and default values
 * are left out of the output.
 */
package app.sdk.ads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Stand-in for the ads SDK's ad policy message (protobuf nano): the package it is meant for and
 * its version. Every other field of a policy file is kept as it came (unknown fields), so a policy
 * written back out loses nothing.
 */
public final class Policy extends ExtendableMessageNano<Policy> {
    public String packageName;
    public int version;

    public Policy() {
        clear();
    }

    public Policy clear() {
        packageName = "";
        version = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!packageName.equals("")) {
            output.writeString(1, packageName);
        }
        if (version != 0) {
            output.writeInt32(2, version);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!packageName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, packageName);
        }
        if (version != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, version);
        }
        return size;
    }

    @Override
    public Policy mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    packageName = input.readString();
                    break;
                case 16:
                    version = input.readInt32();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Policy parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Policy(), data);
    }
}
