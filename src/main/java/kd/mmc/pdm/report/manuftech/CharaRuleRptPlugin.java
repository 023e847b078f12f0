/*
 * Drives the form side of a report listing objects tied to a chosen configuration rule.
 * registerListener hooks this class onto the report list so that clicks reach hyperLinkClick.
 * packageData runs for each cell while rows render and drops the link on feature-value rows.
 * verifyQuery stops the query until a rule is picked. The objecttype strings compared here must
 * equal the ones the data query writes into each row, or no branch matches.
 */
package kd.mmc.pdm.report.manuftech;

import java.util.EventObject;

import kd.bos.base.BaseShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.entity.report.ReportColumn;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.form.OpenStyle;
import kd.bos.form.ShowType;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;
import kd.bos.report.ReportList;
import kd.bos.report.plugin.AbstractReportFormPlugin;

public class CharaRuleRptPlugin extends AbstractReportFormPlugin implements HyperLinkClickListener {
	
	@Override
	public void registerListener(EventObject e) {
		super.registerListener(e);
		// The cast assumes the control keyed reportlistap is a ReportList; without this
		// registration, number clicks never reach hyperLinkClick.
		ReportList reportList = (ReportList) this.getControl("reportlistap");
		reportList.addHyperClickListener(this);
	}

	@Override
	public void packageData(PackageDataEvent evt) {
		DynamicObject rowData = evt.getRowData();
		
		/**
		 * 编号不是特征值时添加超链接
		 */
		if(evt.getFormatValue() != null)
		{
			// Only the number column is checked; putting its key in the no-link set makes that
			// cell plain text for the row.
			if(((ReportColumn) evt.getSource()).getFieldKey().equals("number"))
			{
				if(ResManager.loadKDString("特征值","CharaRuleRptPlugin_4","mmc-pdm-report",new Object[0]).equals(rowData.getString("objecttype")))
				{
					evt.getNoLinkKey().add(((ReportColumn) evt.getSource()).getFieldKey());
				}
			}
		}
	}

	@Override
	public void hyperLinkClick(HyperLinkClickEvent e) {
		if("number".equals(e.getFieldName())){
			String formType = e.getRowData().getString("objecttype");
			Long id = e.getRowData().getLong("id");
			BaseShowParameter baseShowParameter = new BaseShowParameter();
			// Each branch maps the row's objecttype to a form id; for example, 'BOM' opens
			// pdm_mftbom with the row's id as primary key. The other labels are loaded by resource
			// key, so they follow the active language.
			if("BOM".equals(formType)) {
				baseShowParameter.setFormId("pdm_mftbom");
			} else if (ResManager.loadKDString("产品配置方案","CharaRuleRptPlugin_1","mmc-pdm-report",new Object[0]).equals(formType)){
				baseShowParameter.setFormId("pdm_proconfigscheme");
			} else if (ResManager.loadKDString("工艺路线","CharaRuleRptPlugin_2","mmc-pdm-report",new Object[0]).equals(formType)){
				baseShowParameter.setFormId("pdm_route");
			} else if (ResManager.loadKDString("特征","CharaRuleRptPlugin_3","mmc-pdm-report",new Object[0]).equals(formType)){
				baseShowParameter.setFormId("pdm_featuredefinition");
			} else if (ResManager.loadKDString("特征值","CharaRuleRptPlugin_4","mmc-pdm-report",new Object[0]).equals(formType)){
				baseShowParameter.setFormId("pdm_featuredefval_f7");
			}
			baseShowParameter.setPkId(id);
			OpenStyle openStyle = new OpenStyle();
			openStyle.setShowType(ShowType.MainNewTabPage);
			baseShowParameter.setOpenStyle(openStyle);
			// The record opens in a new main tab in view status, not edit status.
			baseShowParameter.setStatus(OperationStatus.VIEW);
			this.getView().showForm(baseShowParameter);
		}
	}
	
	@Override
	public boolean verifyQuery(ReportQueryParam queryParam) {
		if(this.getModel().getValue("chararule") == null) {
			// Returning false keeps the report from querying.
			this.getView().showTipNotification(ResManager.loadKDString("配置规则为空。","CharaRuleRptPlugin_5","mmc-pdm-report",new Object[0]));
			return false;
		}
		return true;
	}
}
