/*
 * Lists the BOMs and product configuration schemes that use the feature type taken from the report
 * filter. Both queries keep only status C and enable 1 rows and match the type on an entry field.
 * Both results are reshaped to the same createorg, name, number, objecttype and id columns, then
 * unioned and made distinct so repeated matches show once.
 */
package kd.mmc.pdm.report.manuftech;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.report.AbstractReportListDataPlugin;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class FeatureTypeTabRpt extends AbstractReportListDataPlugin {
	private String algoKey = this.getClass().getName();
	@Override
	public DataSet query(ReportQueryParam reportQueryParam, Object obj) {
		
		FilterInfo filterInfo = reportQueryParam.getFilter();
		long featuretype = filterInfo.getLong("featuretype");

		QFilter statusQFilter = new QFilter("status", "=", "C");
		QFilter useQFilter = new QFilter("enable", "=", "1");
				
		QFilter bomQFilter = new QFilter("entry.featuretype", "=", featuretype);
		bomQFilter.and(statusQFilter).and(useQFilter);
		DataSet bomDataSet = QueryServiceHelper.queryDataSet(
				algoKey, "pdm_mftbom", 
				"id,number,createorg.id createorg", bomQFilter.toArray(), null);
		
		// The BOM query selects no name, so a null column keeps the union layout; the 'BOM'
		// objecttype is what FeatureTypeTabPlugin checks.
		bomDataSet = bomDataSet.addNullField("name");
		bomDataSet = bomDataSet.addField("'BOM'", "objecttype");
		bomDataSet = bomDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");
		
		QFilter productQFilter = new QFilter("featureinfo.featuretype", "=", featuretype);
		productQFilter.and(statusQFilter).and(useQFilter);
		DataSet productDataSet = QueryServiceHelper.queryDataSet(
				algoKey, "pdm_proconfigscheme", 
				"id,masterid.number number,masterid.name name,createorg.id createorg",
				productQFilter.toArray(), null);
		
		// The quoted resource text acts as a string literal for objecttype.
		productDataSet = productDataSet.addField(ResManager.loadKDString("'产品配置方案'","CharaRuleTabRpt_1","mmc-pdm-report",new Object[0]), "objecttype");
		productDataSet = productDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");

		bomDataSet = bomDataSet.union(productDataSet);
		return bomDataSet.distinct();
	}
}
