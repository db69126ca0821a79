// Stand-in for protobuf's AbstractMessageLite: the base of messages.
package com.google.protobuf;

public abstract class AbstractMessageLite {
}
