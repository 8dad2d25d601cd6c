/*
 * Serial link contract where init configures the line, read and write move int buffers, and deinit
 * releases it.
 */
package com.belnedex.common.serials;

/**
 * 近场串口
 */
public interface ISerialTransmitter {

    public int init(int baudrate, int dataBits, int parity, int stopBit, int flow_control, boolean debug);

    public int deinit();

    public int read(int buffer[], int count);

    public int write(int buffer[], int count);
}
