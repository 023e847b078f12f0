/*
 * Builds the rows of the configuration-rule report for the rule id taken from the filter. It runs
 * five queries, each keeping only status C and enable 1 rows, over BOMs, product configuration
 * schemes, routes, features, and the feature values held in feature tree entries. Each result is
 * reshaped to the shared columns createorg, name, number, objecttype and id. The five sets are
 * then unioned and made distinct. The objecttype stamped on each set is what CharaRuleRptPlugin
 * reads to choose the form to open.
 */
package kd.mmc.pdm.report.manuftech;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.report.AbstractReportListDataPlugin;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class CharaRuleTabRpt extends AbstractReportListDataPlugin {
	/**
	 * The class name is passed as the algo key to every queryDataSet call here.
	 */
	private String algoKey = this.getClass().getName();
	@Override
	public DataSet query(ReportQueryParam reportQueryParam, Object obj) {	
		
		FilterInfo filterInfo = reportQueryParam.getFilter();
		long chararule = filterInfo.getLong("chararule");

		QFilter statusQFilter = new QFilter("status", "=", "C");
		QFilter useQFilter = new QFilter("enable", "=", "1");
				
		// The match is on a nested entry field, so one BOM can come back once per matching entry;
		// the final distinct folds those repeats.
		QFilter bomQFilter = new QFilter("entry.subentryentity.chararuleno", "=", chararule);
		bomQFilter.and(statusQFilter).and(useQFilter);
		DataSet bomDataSet = QueryServiceHelper.queryDataSet(
				algoKey, "pdm_mftbom", 
				"id,number,createorg.id createorg", bomQFilter.toArray(), null);
		
		// The BOM query selects no name, so a null name fills that column.
		bomDataSet = bomDataSet.addNullField("name");
		bomDataSet = bomDataSet.addField("'BOM'", "objecttype");
		// createorg is cast to String in every set because the feature sets fill it with nulls;
		// union needs the same column order and types.
		bomDataSet = bomDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");
		
		QFilter productQFilter = new QFilter("entryentity.featurerule", "=", chararule);
		productQFilter.and(statusQFilter).and(useQFilter);
		DataSet productDataSet = QueryServiceHelper.queryDataSet(
				algoKey, "pdm_proconfigscheme", 
				"id,masterid.number number,masterid.name name,createorg.id createorg",
				productQFilter.toArray(), null);

		// The resource text carries its own quotes, so it acts as a string literal in the
		// expression rather than a field name.
		productDataSet = productDataSet.addField(ResManager.loadKDString("'产品配置方案'","CharaRuleTabRpt_1","mmc-pdm-report",new Object[0]), "objecttype");
		productDataSet = productDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");
		
		QFilter routingQFilter = new QFilter("processentry.confruleentryentity.configruleid", "=", chararule);
		routingQFilter.and(statusQFilter).and(useQFilter);
		DataSet routingDataSet = QueryServiceHelper.queryDataSet(
				algoKey, "pdm_route", 
				"id,number,name,createorg.id createorg", routingQFilter.toArray(), null);
		
		routingDataSet = routingDataSet.addField(ResManager.loadKDString("'工艺路线'","CharaRuleTabRpt_2","mmc-pdm-report",new Object[0]), "objecttype");
		routingDataSet = routingDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");
		
		QFilter featureQFilter = new QFilter("configentity.featurerule", "=", chararule);
		featureQFilter.and(statusQFilter).and(useQFilter);
		DataSet featureDataSet = QueryServiceHelper.queryDataSet(
				algoKey, "pdm_featuredefinition", 
				"id,number,name", featureQFilter.toArray(), null);
		featureDataSet = featureDataSet.addNullField("createorg");
		featureDataSet = featureDataSet.addField(ResManager.loadKDString("'特征'","CharaRuleTabRpt_3","mmc-pdm-report",new Object[0]), "objecttype");
		featureDataSet = featureDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");
		
		QFilter featureValueQFilter = new QFilter("treeentryentity.entryconfigrule", "=", chararule);
		featureValueQFilter.and(statusQFilter).and(useQFilter);
		// Rows come from the tree entries of pdm_featuredefinition, with entry fields renamed to
		// id, name and number.
		DataSet featureValueDataSet = QueryServiceHelper.queryDataSet(
				algoKey, "pdm_featuredefinition", 
				"treeentryentity.featurevalueid id,treeentryentity.entryvaluename name,treeentryentity.entryvalue number",
				featureValueQFilter.toArray(), null);
		featureValueDataSet = featureValueDataSet.addNullField("createorg");
		featureValueDataSet = featureValueDataSet.addField(ResManager.loadKDString("'特征值'","CharaRuleTabRpt_4","mmc-pdm-report",new Object[0]), "objecttype");
		// 空的特征值ID先替换为占位值，再转换为Long
		featureValueDataSet = featureValueDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,case when id='' then '111' else id end as id ");
		// This second pass turns id into Long so it lines up with the id column of the other four
		// sets.
		featureValueDataSet = featureValueDataSet.select("createorg,name,number,objecttype,cast(id as Long) as id");
		featureValueDataSet.print(true);
		
		bomDataSet = bomDataSet.union(productDataSet).union(routingDataSet).union(featureDataSet).union(featureValueDataSet);
		// Identical rows, whether within one set or across sets, collapse to one.
		return bomDataSet.distinct();
	}

}
