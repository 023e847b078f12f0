/*
 * Form side of the feature-type report. It registers itself as the click listener on the report
 * list, opens the clicked row's record from its number cell, and refuses to query while no feature
 * type is chosen. Any objecttype other than 'BOM' opens pdm_proconfigscheme, which fits
 * FeatureTypeTabRpt producing only BOM and product configuration scheme rows.
 */
package kd.mmc.pdm.report.manuftech;

import java.util.EventObject;

import kd.bos.base.BaseShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.form.OpenStyle;
import kd.bos.form.ShowType;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;
import kd.bos.report.ReportList;
import kd.bos.report.plugin.AbstractReportFormPlugin;

public class FeatureTypeTabPlugin extends AbstractReportFormPlugin implements HyperLinkClickListener {
	
	@Override
	public void registerListener(EventObject e) {
		super.registerListener(e);
		ReportList reportList = (ReportList) this.getControl("reportlistap");
		reportList.addHyperClickListener(this);
	}

	@Override
	public void hyperLinkClick(HyperLinkClickEvent e) {
		if("number".equals(e.getFieldName())){
			String formType = e.getRowData().getString("objecttype");
			// The row's id becomes the primary key of the form, which opens in view status in a
			// new main tab.
			Long id = e.getRowData().getLong("id");
			BaseShowParameter baseShowParameter = new BaseShowParameter();
			if("BOM".equals(formType)) {
				baseShowParameter.setFormId("pdm_mftbom");
			} else {
				baseShowParameter.setFormId("pdm_proconfigscheme");
			} 
			baseShowParameter.setPkId(id);
			OpenStyle openStyle = new OpenStyle();
			openStyle.setShowType(ShowType.MainNewTabPage);
			baseShowParameter.setOpenStyle(openStyle);
			baseShowParameter.setStatus(OperationStatus.VIEW);
			this.getView().showForm(baseShowParameter);
		}
	}
	
	@Override
	public boolean verifyQuery(ReportQueryParam queryParam) {
		if(this.getModel().getValue("featuretype") == null) {
			// Returning false after the tip blocks the report query.
			this.getView().showTipNotification(ResManager.loadKDString("特征类为空。","FeatureTypeTabPlugin_0","mmc-pdm-report",new Object[0]));
			return false;
		}
		return true;
	}

}
