package com.xm.webApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class CommandError extends GeneratedMessageLite<CommandError, CommandError.Builder>
        implements CommandErrorOrBuilder {
    public static final int ERRORS_FIELD_NUMBER = 1;
    private static final CommandError DEFAULT_INSTANCE = new CommandError();
    private static volatile Parser<CommandError> PARSER;
    private Internal.ProtobufList<String> errors_ = GeneratedMessageLite.emptyProtobufList();

    private CommandError() {
    }

    public static CommandError defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommandError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensureErrorsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.errors_;
        if (!protobufList.isModifiable()) {
            this.errors_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setErrors(int index, String value) {
        value.getClass();
        ensureErrorsIsMutable();
        this.errors_.set(index, value);
    }

    private void addErrors(String value) {
        value.getClass();
        ensureErrorsIsMutable();
        this.errors_.add(value);
    }

    private void addAllErrors(Iterable<String> values) {
        ensureErrorsIsMutable();
        AbstractMessageLite.addAll(values, this.errors_);
    }

    private void clearErrors() {
        this.errors_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addErrorsBytes(ByteString value) {
        ensureErrorsIsMutable();
        this.errors_.add(value.toStringUtf8());
    }

    public static CommandError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommandError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommandError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommandError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommandError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommandError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommandError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommandError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommandError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CommandError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommandError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommandError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CommandError prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommandError();
            case NEW_BUILDER:
                return new Builder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", new Object[]{"errors_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CommandError> parser = PARSER;
                if (parser == null) {
                    synchronized (CommandError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandError.class, DEFAULT_INSTANCE);
    }

    public List<String> getErrorsList() {
        return this.errors_;
    }

    public int getErrorsCount() {
        return this.errors_.size();
    }

    public String getErrors(int index) {
        return this.errors_.get(index);
    }

    public ByteString getErrorsBytes(int index) {
        return ByteString.copyFromUtf8(this.errors_.get(index));
    }

    public static Parser<CommandError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommandError, Builder> implements CommandErrorOrBuilder {
        public Builder(CommandError defaultInstance) {
            super(defaultInstance);
        }
    }
}
