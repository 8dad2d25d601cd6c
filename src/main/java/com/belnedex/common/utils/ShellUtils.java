package com.belnedex.common.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Runs a command line in a shell ("su" when root is asked, else "sh") and waits for it.
 * result is the shell's exit code, -1 when the shell could not be run. With isNeedResultMsg the
 * output lines are collected: joined as they are, or each followed by "\n" with
 * isNeedLineBreak.
 */
public class ShellUtils {

	private static final String COMMAND_SU = "su";
	private static final String COMMAND_SH = "sh";
	private static final String COMMAND_EXIT = "exit\n";
	private static final String COMMAND_LINE_END = "\n";

	public static CommandResult execCommand(String command, boolean isRoot, boolean isNeedResultMsg) {
		return execCommand(command, isRoot, isNeedResultMsg, false);
	}

	public static CommandResult execCommand(String command, boolean isRoot, boolean isNeedResultMsg,
			boolean isNeedLineBreak) {
		int result = -1;
		if (command == null || command.length() == 0) {
			return new CommandResult(result, null, null);
		}
		Process process = null;
		String successMsg = null;
		String errorMsg = null;
		DataOutputStream os = null;
		try {
			process = Runtime.getRuntime().exec(isRoot ? COMMAND_SU : COMMAND_SH);
			// stderr is drained beside stdout so that neither pipe can fill and stall the shell
			StreamReader errReader = new StreamReader(process.getErrorStream(), isNeedLineBreak);
			errReader.start();
			os = new DataOutputStream(process.getOutputStream());
			os.write(command.getBytes());
			os.writeBytes(COMMAND_LINE_END);
			os.writeBytes(COMMAND_EXIT);
			os.flush();
			String out = readAll(process.getInputStream(), isNeedLineBreak);
			result = process.waitFor();
			errReader.join();
			if (isNeedResultMsg) {
				successMsg = out;
				errorMsg = errReader.text;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		} finally {
			try {
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (process != null) {
				process.destroy();
			}
		}
		return new CommandResult(result, successMsg, errorMsg);
	}

	private static String readAll(InputStream in, boolean isNeedLineBreak) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		StringBuilder sb = new StringBuilder();
		String line;
		while ((line = reader.readLine()) != null) {
			sb.append(line);
			if (isNeedLineBreak) {
				sb.append(COMMAND_LINE_END);
			}
		}
		return sb.toString();
	}

	private static class StreamReader extends Thread {
		private final InputStream m_in;
		private final boolean m_lineBreak;
		volatile String text;

		StreamReader(InputStream in, boolean lineBreak) {
			m_in = in;
			m_lineBreak = lineBreak;
		}

		@Override
		public void run() {
			try {
				text = readAll(m_in, m_lineBreak);
			} catch (IOException e) {
				text = null;
			}
		}
	}

	public static class CommandResult {
		public int result;
		public String successMsg;
		public String errorMsg;

		public CommandResult(int result, String successMsg, String errorMsg) {
			this.result = result;
			this.successMsg = successMsg;
			this.errorMsg = errorMsg;
		}
	}
}
