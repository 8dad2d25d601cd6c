/*
 * Shows the installed launcher version, checks for a newer build, and drives its download and
 * install through AppUpgradeMng. Update info comes from the caller or, when none is given, from a
 * fetch whose listener passes the first result to setUpdateInfoUI. One button starts the download
 * or, in confirm mode, the install. The onLoad methods relabel that button as the download reports
 * progress, success or failure. m_ClickedToInstall makes the user confirm the install after
 * download, and m_normalInstall closes the dialog once install starts.
 */
package com.belnedex.library.upgrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belnedex.common.content.beans.update.UpdateInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.remotectrl.utils.UMDownLoadFile;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.models.update.UMAppUpdateModel;
import com.belnedex.fridge.haierbase.upgrade.R;
import com.belnedex.library.upgrade.AppUpgradeMng;
import com.belnedex.library.upgrade.config.AppUpgradeConfig;

import java.util.List;

public class SystemVersionDialog extends Dialog{

	private View m_HasNewVersionView;
	private TextView m_TipView;
	private TextView m_CurrentVersionView;
	private TextView m_NewVersionView;
	private TextView m_NewVersionTipView;
	private Button m_UpdateButton;
	
	private UpdateInfo m_UpdateInfo = null;
	/**
	 * Static, so every dialog instance shares it; -1 means no tracked download, and both load
	 * outcomes reset it to -1.
	 */
	public static int downloadId = -1;
	private boolean m_normalInstall = false; //是否是正常安装模式（开始安装后关闭对话框）
	/**
	 * When true, a finished download waits for a second press before installing, and the dialog
	 * stops being cancelable.
	 */
	private boolean m_ClickedToInstall = false;
	
	public SystemVersionDialog(Context context, UpdateInfo updateInfo) {
		// An application context has no activity window, so the window type is set below to a
		// system type that lets the dialog show.
		super(context.getApplicationContext(), R.style.CustomDialog);
		super.setContentView(R.layout.dialog_system_version);
		
		this.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
		this.m_UpdateInfo = updateInfo;
		
		this.m_HasNewVersionView = this.findViewById(R.id.ll_new_version);
		this.m_CurrentVersionView = (TextView) this.findViewById(R.id.tv_version);
		this.m_NewVersionView = (TextView) this.findViewById(R.id.tv_new_version);
		this.m_NewVersionTipView = (TextView) this.findViewById(R.id.tv_version_desc);
		
		this.m_UpdateButton = (Button) this.findViewById(R.id.btn_update);
		this.m_TipView = (TextView) this.findViewById(R.id.tv_tip);
		
		this.m_TipView.setText(R.string.version_dialog_checking);;
		this.m_HasNewVersionView.setVisibility(View.GONE);
		this.m_TipView.setVisibility(View.VISIBLE);
		
		this.m_CurrentVersionView.setText(UMApplication.getInstance().getVersionName());
		
		if (this.m_UpdateInfo != null)
		{
			this.setUpdateInfoUI(this.m_UpdateInfo);
		}
		
		this.m_UpdateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try
				{
					if (m_ClickedToInstall) {
						AppUpgradeMng.getInstance().installLauncherApk();
						m_UpdateButton.setEnabled(false);
						m_UpdateButton.setText("安装中...");
						
						if (m_normalInstall) {
							dismiss();
						}
					}
					else {
						// Skips starting a new download while the one tracked by downloadId is
						// still running.
						if (!UMDownLoadFile.getInstance().isDownload(downloadId)) {
							AppUpgradeMng.getInstance().startDownloadLauncher(m_UpdateInfo);
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		
		// The listener is registered before the fetch so the result reaches this dialog; the query
		// sends the launcher package name and the installed version code.
		if (updateInfo == null) {
			this.initListener();
			UMAppUpdateModel.getInstance().fetchAppUpdateInfo(
					AppUpgradeConfig.getLauncherPackageName(),
					SystemUtils.getVersionCode(UMApplication.getInstance()));
		}
	}
	
	public SystemVersionDialog(Context context, UpdateInfo updateInfo, boolean normalInstall) {
		this(context, updateInfo);
		
		m_normalInstall = normalInstall;		
	}
	
	public SystemVersionDialog(Context context) {
		this(context, null);
	}

	
	/**
	 * In confirm mode the button becomes "Install now" and the dialog locks; otherwise
	 * installation starts at once.
	 */
	public void onLoadSuccess()
	{
		this.m_UpdateButton.setEnabled(false);
		this.m_UpdateButton.setText("正在更新...");
		downloadId = -1;
		
		if (m_ClickedToInstall)
		{
			this.setCancelable(false);
			this.m_UpdateButton.setEnabled(true);
			this.m_UpdateButton.setText("立即安装");
		}
		else
		{
			AppUpgradeMng.getInstance().installLauncherApk();
			if (m_normalInstall) {
				dismiss();
			}
		}
	}
	
	public void onLoadFailure()
	{
		ToastMng.toastShow("下载失败");
		this.m_UpdateButton.setEnabled(true);
		this.m_UpdateButton.setText("更新系统");
		downloadId = -1;
	}
	
	/**
	 * percentage is a fraction: 0.456 becomes 45.6, the cast truncates it to 45, and the button
	 * shows 45%.
	 */
	public void onLoadProgress(float percentage)
	{
		float p = percentage * 100;
		this.m_UpdateButton.setText("已下载 " + (int)p + "% ...");
	}
	
	/**
	 * Only sets the flag; the button is relabelled on the next setUpdateInfoUI or onLoadSuccess
	 * call.
	 */
	public void setClickedToInstall()
	{
		this.m_ClickedToInstall = true;
	}
	
	public void setNormalInstall(boolean normalInstall)
	{
		this.m_normalInstall = normalInstall;
	}
	
	public void setUpdateInfoUI(UpdateInfo updateInfo)
	{
		this.m_UpdateInfo = updateInfo;
		// updateInfo must be non-null. Newer means strictly greater: module version 120 against
		// installed 118 shows the panel, while 118 against 118 shows the up-to-date text.
		if (this.m_UpdateInfo.getModuleVersion() > SystemUtils.getVersionCode(UMApplication.getInstance()))
		{
			this.m_TipView.setVisibility(View.GONE);
			this.m_HasNewVersionView.setVisibility(View.VISIBLE);
			this.m_NewVersionView.setText("发现新版本： " + this.m_UpdateInfo.getModuleVersion());
			if (!StringUtils.isEmpty(this.m_UpdateInfo.getDesc()))
			{
				this.m_NewVersionTipView.setText(this.m_UpdateInfo.getDesc());
			}
			
			// An install already running outranks confirm mode when labelling the button.
			if (AppUpgradeMng.getInstance().isLauncherInstalling())
			{
				this.m_UpdateButton.setEnabled(false);
				this.m_UpdateButton.setText("安装中...");
			}
			else if (this.m_ClickedToInstall)
			{
				this.setCancelable(false);
				this.m_UpdateButton.setEnabled(true);
				this.m_UpdateButton.setText("立即安装");
			}
		}
		else
		{
			this.m_TipView.setText("已是最新版本");
		}
	}
	
	/**
	 * 监听从服务器获取最新APP信息的结果
	 */
	private void initListener(){
		UMAppUpdateModel.getInstance().setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType operateType) {
				
			}
			
			@Override
			public void onFinished(OperateType operateType, ResultType resultType) {
				// Only the first listed entry is used; a null or empty list counts as up to date.
				if (resultType == ResultType.Error) {
					m_TipView.setText("检测失败");
				}
				else 
				{
					List<UpdateInfo> updateInfoList = UMAppUpdateModel.getInstance().select();
					if (updateInfoList != null && updateInfoList.size() > 0) 
					{
						SystemVersionDialog.this.setUpdateInfoUI(updateInfoList.get(0));
					}
					else
					{
						m_TipView.setText("已是最新版本");
					}
				}
			}
		});
	}
	
	
}
